/*
 * Hosts the private inbox as a bottom sheet whose child fragments are swapped in fragContainer by
 * openFrag. It starts on the conversation list, RoomInboxMessages, tagged "MESSAGES". That child
 * calls openFrag with "CONVERSATION" to open a chat, and the back button opens a fresh list. The
 * title decides which header control shows: the close icon on the list and the back button
 * elsewhere.
 */
package com.evtezo.in.fragments.bsFrags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.databinding.FragmentRoomInboxBsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RoomInboxBs extends BottomSheetDialogFragment {

    private FragmentRoomInboxBsBinding binding;

    public RoomInboxBs() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built once per instance, so the first list is added only on the first call.
        if(binding==null){
            binding= FragmentRoomInboxBsBinding.inflate(inflater);
            binding.closeIv.setOnClickListener(v->dismiss());
            binding.goBackBtn.setOnClickListener(v->openFrag(new RoomInboxMessages(),"MESSAGES"));

            openFrag(new RoomInboxMessages(),"MESSAGES");
        }

        return binding.getRoot();
    }

    public void setActionBar() {
    }

    /**
     * Each call replaces the container and pushes a back stack entry named by title. binding must
     * already exist, so this works only after onCreateView has run.
     */
    public void openFrag(Fragment frag,String title){
        getChildFragmentManager().beginTransaction().replace(R.id.fragContainer,frag,title)
                .addToBackStack(title).commit();

        binding.closeIv.setVisibility(title.equals("MESSAGES")?View.VISIBLE:View.GONE);
        binding.goBackBtn.setVisibility(title.equals("MESSAGES")?View.GONE:View.VISIBLE);
    }
}
