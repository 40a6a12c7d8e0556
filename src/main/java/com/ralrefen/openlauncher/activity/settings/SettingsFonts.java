/*
 * Lists the available font styles with the font now in use at the top, and toggles between all
 * styles and the favorite ones. Picking a style opens SettingsFontsDetail for a result; when any
 * result comes back, reloadFontList rebuilds the list for the current mode so a newly chosen font
 * moves to the top. The list is changed in place and the adapter is told through
 * notifyDataSetChanged.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.huyanh.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;

import app.adapter.FontAdapter;
import app.adapter.StyleListener;
import base.BaseActivity;
import app.binding.SettingsFontsBinding;

import util.FontSettings;

import java.util.ArrayList;

public class SettingsFonts extends BaseActivity {
    private SettingsFontsBinding binding;

    private FontAdapter fontAdapter;
    /**
     * True while only favorites are shown; reloadFontList reads it to choose which styles to
     * rebuild from.
     */
    private boolean bStarredList = false;
    /**
     * Raw list holding BaseTypeface.STYLE values; every read casts the element back.
     */
    private ArrayList fontList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsFontsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupFontList();
        setupListeners();
    }

    private void setupListeners() {
        binding.backLayout.setOnClickListener(view -> onBackPressed());
        binding.favoriteIcon.setOnClickListener(view -> {
            // Turning favorites on filters the styles by FontSettings.isFavorite without moving
            // the current font first; turning it off goes through reloadFontList, which does move
            // it.
            bStarredList = !bStarredList;
            if (bStarredList) {
                binding.favoriteIcon.setImageResource(R.drawable.settings_fonts_ic_star_fill);
                fontList.clear();
                for (BaseTypeface.STYLE s : BaseTypeface.getAlls()) {
                    if (FontSettings.getInstance().isFavorite(s.name())) {
                        fontList.add(s);
                    }
                }
                fontAdapter.notifyDataSetChanged();
            } else {
                binding.favoriteIcon.setImageResource(R.drawable.settings_fonts_ic_star_border);
                reloadFontList();
            }
        });
    }

    private void setupFontList() {
        fontList.addAll(BaseTypeface.getAlls());

        // Roboto is the fallback when the stored font name matches no listed style; it is then
        // moved or inserted at the front.
        BaseTypeface.STYLE cur = BaseTypeface.STYLE.Roboto;
        //get current style and move current style to first position
        for (int i = 0; i < fontList.size(); i++) {
            if (FontSettings.getInstance().getFontName().equals(((BaseTypeface.STYLE) fontList.get(i)).name())) {
                cur = (BaseTypeface.STYLE) fontList.get(i);
                break;
            }
        }
        // remove drops the first matching entry and add puts it back at index 0, so when cur was
        // found the list keeps its size and only the order changes.
        fontList.remove(cur);
        fontList.add(0, cur);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fontAdapter = new FontAdapter(this, fontList, new StyleListener() {
            @Override
            public void onStyleSelected(BaseTypeface.STYLE style) {
                Intent intent = new Intent(SettingsFonts.this, SettingsFontsDetail.class);
                // The enum value travels as a Serializable extra under the key the detail screen
                // reads back.
                intent.putExtra("style", style);
                startActivityForResult(intent, 1234);
            }
        });
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(fontAdapter);
        onFontListReady();
    }

    private void onFontListReady() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a cancelled return.
        reloadFontList();
    }

    private void reloadFontList() {
        // fontAdapter is null until setupFontList has run.
        if (fontAdapter != null) {
            if (bStarredList) {
                fontList.clear();
                for (BaseTypeface.STYLE s : BaseTypeface.getAlls()) {
                    if (FontSettings.getInstance().isFavorite(s.name())) {
                        fontList.add(s);
                    }
                }
            } else {
                fontList.clear();
                fontList.addAll(BaseTypeface.getAlls());
            }

            // In favorites mode the current font is put first even if it isn't a favorite; with no
            // favorites at all, cur stays Roboto, remove finds nothing, and the list ends up
            // holding only Roboto.
            BaseTypeface.STYLE cur = BaseTypeface.STYLE.Roboto;
            //get current style and move current style to first position
            for (int j = 0; j < fontList.size(); j++) {
                if (FontSettings.getInstance().getFontName().equals(((BaseTypeface.STYLE) fontList.get(j)).name())) {
                    cur = (BaseTypeface.STYLE) fontList.get(j);
                    break;
                }
            }
            fontList.remove(cur);
            fontList.add(0, cur);

            fontAdapter.notifyDataSetChanged();
        }
    }
}
