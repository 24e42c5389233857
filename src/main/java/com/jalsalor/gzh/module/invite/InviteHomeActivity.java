/*
 * Screen that only inflates the invite home layout; it holds no state and wires up no views or
 * listeners.
 */
package com.jalsalor.gzh.module.invite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsalor.gzh.R;

public class InviteHomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_home);
    }
}
