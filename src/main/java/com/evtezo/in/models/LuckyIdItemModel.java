package com.evtezo.in.models;

/**
 * A lucky-ID store item: the same keys as the garage's entry effects (and ProfileFrameModel), of
 * which it reads all but the picture and the animation.
 */
public class LuckyIdItemModel extends GarageItemModel {
}
