/*
 * Shows six help steps with parts set in bold, and a button that opens the system screen for
 * choosing the device's screen lock. The bold parts come from fixed character ranges in each step
 * string, applied only on API 28 and later.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;

import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import base.BaseActivity;
import app.binding.SettingsHelpDisableBinding;

public class SettingsHelpDisableLS extends BaseActivity {
    private SettingsHelpDisableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsHelpDisableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupMessageSpans();
        setupListeners();
    }

    @Override
    public boolean isBannerAdEnabled() {
        return false;
    }

    private void setupListeners() {
        binding.llBack.setOnClickListener(view -> onBackPressed());
        // The action string is DevicePolicyManager.ACTION_SET_NEW_PASSWORD; if no activity handles
        // it, startActivity throws, the catch swallows it and the tap does nothing.
        findViewById(R.id.activity_settings_help_disable_tvGo).setOnClickListener(view -> {
            try {
                Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
                startActivity(intent);
            } catch (Exception ignore) {
            }
        });
    }

    private void setupMessageSpans() {
        // A range past a string's length makes setSpan throw; the catch then stops at that step,
        // so earlier steps keep their bold text and later ones are left as they were.
        try {
            // The TypefaceSpan(Typeface) constructor exists only from API 28, so older devices
            // show the step texts without bold parts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SpannableString s0 = new SpannableString(getString(R.string.help_disable_ls_msg_1));
                // Offsets are character positions in the resource text; each span runs from its
                // start up to its end offset, exclusive, or to the string's end where length() is
                // used.
                s0.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvStep1.setText(s0);

                SpannableString s1 = new SpannableString(getString(R.string.help_disable_ls_msg_2));
                s1.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 4, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s1.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 16, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvStep2.setText(s1);

                SpannableString s2 = new SpannableString(getString(R.string.help_disable_ls_msg_3));
                s2.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 4, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvStep3.setText(s2);

                SpannableString s3 = new SpannableString(getString(R.string.help_disable_ls_msg_4));
                s3.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 11, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvStep4.setText(s3);

                SpannableString s4 = new SpannableString(getString(R.string.help_disable_ls_msg_5));
                s4.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 4, s4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvStep5.setText(s4);

                SpannableString s5 = new SpannableString(getString(R.string.help_disable_ls_msg_6));
                s5.setSpan(new TypefaceSpan(BaseTypeface.getBold()), 4, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvStep6.setText(s5);
            }
        } catch (Exception e) {}
    }
}
