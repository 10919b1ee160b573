/** Stand-in for SVGAPlayer (no registry serves it): an animation with no frames. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
