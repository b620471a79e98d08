/*
 * Empty class that declares no fields and no methods of its own.
 */
package com.obvivex.video.callbacks.player;

public class PlayerEmptyHolder {

}
