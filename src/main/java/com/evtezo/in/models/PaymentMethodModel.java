/*
 * An empty Serializable type with no fields or methods.
 */
package com.evtezo.in.models;

import java.io.Serializable;

public class PaymentMethodModel implements Serializable {
}
