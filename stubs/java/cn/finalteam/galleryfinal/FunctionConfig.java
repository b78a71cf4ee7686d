// Stand-in for GalleryFinal (not served here): the options of one pick. The stand-in picker has
// no screen to configure, so it holds none.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
}
