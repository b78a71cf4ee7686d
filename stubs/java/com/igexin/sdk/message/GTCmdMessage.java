// Stand-in for the Getui push SDK (not served here): the result of a command sent to the push
// service. The stand-in takes no commands, so none is ever made.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
