/*
 * Forwards an incoming link intent unchanged, with its action, data and extras, to the home screen
 * for a logged-in user or to the splash screen otherwise, then closes itself.
 */
package com.evtezo.in.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evtezo.in.R;
import com.evtezo.in.utils.Constants;

public class OpenRoomFromSharedLinkHandler extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_room_from_shared_link_handler);
        // When the preferences object is null, nothing is started and the activity only finishes.
        if (Constants.getPrefs()!=null)
        startActivity(getIntent().setClass(this, Constants.getPrefs().isLoggedIn() ? Home.class : Splash.class));
        finish();

        Intent intent = getIntent();
       String action = intent.getAction();
        Uri data = intent.getData();

    }
}
