/*
 * Lets a fragment ask its host to open another fragment under a tag.
 */
package com.evtezo.in.interfaces;

import androidx.fragment.app.Fragment;

public interface FragCommunicator
{
    void openFragment(Fragment fragment, String tag);
}
