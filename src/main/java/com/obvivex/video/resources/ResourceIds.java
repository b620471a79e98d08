/*
 * Empty final class in the resources package, holding no constants or methods.
 */
package com.obvivex.video.resources;

public final class ResourceIds {
}
