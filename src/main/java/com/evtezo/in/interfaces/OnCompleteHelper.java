/*
 * Generic completion callback; onError receives the value plus an error message.
 */
package com.evtezo.in.interfaces;

public interface OnCompleteHelper<T>
{
    void onSuccess(T t);
    void onError(T t, String error);

}
