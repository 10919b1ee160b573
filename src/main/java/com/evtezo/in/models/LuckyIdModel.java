package com.evtezo.in.models;

import java.io.Serializable;

/**
 * Serializable but declares no fields or methods, so an instance carries no state.
 */
public class LuckyIdModel implements Serializable {
}
