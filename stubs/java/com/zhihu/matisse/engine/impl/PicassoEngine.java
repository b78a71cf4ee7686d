// Stand-in for Matisse (not served here): the thumbnail loader. The stand-in picker shows no
// thumbnails, so it loads nothing.
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {
}
