/*
 * Gives subclasses animFragIn, which replaces what is in R.id.container with the given fragment,
 * fading both ways, and adds it to the back stack under its tag so Back restores the previous one.
 */
package com.norvelin.porttranslator.BaseClasses;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norvelin.porttranslator.R;

public class BaseActivity extends AppCompatActivity {

    public void animFragIn(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
