/*
 * Shows one radio row per country from the local server database plus a Best Connection row, and
 * saves the picked country code as the default region preference. The current choice is placed at
 * the top with Best Connection right after it, or Best Connection goes first and is checked when
 * no country matches. The buttons sit inside nested layouts, so the click handler unchecks and
 * restyles the other rows itself before saving. ActivitySetting reads the same key when it
 * resumes.
 */
package com.dradetro.vpn;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradetro.smartvpn.database.DBHelper;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.vpn.appstat.AppStatisticService;
import com.dradetro.vpn.appstat.enums.StatEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryListActivity extends AppCompatActivity {

    private LinearLayout backButton;

    /**
     * Maps display name to country code. Each button carries only the display name, in its
     * transition name, and the click handler turns it back into the code it stores.
     */
    private Map<String,String> countryLongToShort = new HashMap<>();

    private int bestConnectionOptionId;

    private String currentDefault;
    private RadioGroup countriesRadio;
    boolean IsCountrySelected = false;

    /**
     * Every generated button id, Best Connection included; each click walks this list to clear the
     * other rows.
     */
    private ArrayList<Integer> radiosButtonsIds = new ArrayList<>();

    String BEST_CONNECTION = "Best Connection";
    /**
     * 48 * 3 = 144, applied as the width of each flag image.
     */
    int CountryImageWidth = 48 * 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);

        backButton = findViewById(R.id.toolbar_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        AppStatisticService.getInstance(getApplicationContext()).send(StatEvents.DEFAULT_CONNECTION_ACTIVITY);
        countriesRadio = findViewById(R.id.select_country_radio_group);

        DBHelper dbHelper = new DBHelper(this);
        List<Server> servers = dbHelper.getUniqueCountries();

        // Stored region, or BEST_CONNECTION when the key is absent; the null check also covers an
        // explicit null.
        currentDefault = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConfig.DefaultRegion,BEST_CONNECTION);
        if(currentDefault==null){
            currentDefault = BEST_CONNECTION;
        }

        List<View> serversNames = new ArrayList<>();
        for (Server server:servers){
            countryLongToShort.put(server.getCountryLong(),server.getCountryShort());
            int id = View.generateViewId();
            radiosButtonsIds.add(id);
            // The row whose code equals the stored value goes to index 0, e.g. stored "DE" with
            // server code "DE" puts Germany's row on top and sets IsCountrySelected; other rows
            // are appended in database order.
            if(server.getCountryShort().equals(currentDefault)){
                countriesRadio.addView(getCountryView(server,id),0);
                IsCountrySelected = true;
            }
            else
            countriesRadio.addView(getCountryView(server,id));
        }
        bestConnectionOptionId = View.generateViewId();
        radiosButtonsIds.add(bestConnectionOptionId);
        // Best Connection is checked only when no country matched. It is inserted at index 1,
        // under the selected country, or at index 0 otherwise.
        View bestCountryView = getCountryView(BEST_CONNECTION,getResources().getIdentifier(
                "ic_speed_24px"
                ,  "drawable", getPackageName()),!IsCountrySelected,bestConnectionOptionId);
        if(IsCountrySelected)
            countriesRadio.addView(bestCountryView,1);
        else
        countriesRadio.addView(bestCountryView,0);



    }

    /**
     * The lower-cased code names the flag drawable, so "US" loads "us"; the selection test ignores
     * case, so "us" still matches a stored "US".
     */
    public View getCountryView(Server server,int id){

        String countryShortName = server.getCountryShort().toLowerCase();
        String countryLongName = server.getCountryLong();

        int imageId = getResources().getIdentifier(
                countryShortName
                ,  "drawable", getPackageName());

        boolean isSelect = currentDefault!=null && countryShortName.equalsIgnoreCase(currentDefault);
        return getCountryView(countryLongName,imageId,isSelect,id);


    }
    /**
     * Builds one row: the inflated item layout holds the flag and label, the radio button is
     * appended to its inner linear_layout_view, and a horizontal LinearLayout wraps it all for the
     * group. A selected row gets a blue bold label.
     */
    public View getCountryView(String text, int imageId,boolean isSelected,int id){

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        RadioButton radioButton = getCountryRadioButton(text, id);

        View view = getLayoutInflater().inflate(R.layout.country_selection_item_layout, null);
        ((ImageView) view.findViewById(R.id.image_view)).setImageResource(imageId);

        ((ImageView) view.findViewById(R.id.image_view)).getLayoutParams().width = CountryImageWidth;
        ((TextView) view.findViewById(R.id.text_view)).setText(text);

        view.setAlpha(1.0f);
        if(isSelected) {
            radioButton.setChecked(true);
            ((TextView) view.findViewById(R.id.text_view)).setTextColor(Color.parseColor("#285799"));
            Typeface type = Typeface.defaultFromStyle(Typeface.BOLD);
            ((TextView) view.findViewById(R.id.text_view)).setTypeface(type);
        }

        LinearLayout linear_layout_view = view.findViewById(R.id.linear_layout_view);
        linear_layout_view.addView(radioButton);
        // A tap anywhere on the row runs the button's click listener, the same as tapping the
        // button itself.
        linear_layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButton.callOnClick();
            }
        });



        linearLayout.addView(view);

        return linearLayout;

    }

    /**
     * The button shows no text; the row's label is kept in the transition name so
     * onRadioButtonClicked can look it up in countryLongToShort.
     */
    private RadioButton getCountryRadioButton(String text, int id) {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setText("");
        radioButton.setOnClickListener(this::onRadioButtonClicked);
        radioButton.setTransitionName(text);
        radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        radioButton.setId(id);
        return radioButton;
    }

    /**
     * RadioGroup only keeps one selection among RadioButtons that are its direct children. These
     * buttons are nested in layouts, so this handler checks the clicked one and clears the rest
     * itself.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked;
        RadioButton clicked_radio = (RadioButton) view;
        clicked_radio.setChecked(true);
        checked = clicked_radio.isChecked();

        // Each other id is unchecked and its label reset to black, normal weight; findViewById
        // finds the button anywhere in the activity's views.
        for(Integer clicked_button_id : radiosButtonsIds){
            if(clicked_button_id != clicked_radio.getId()){
                RadioButton radioButton = findViewById(clicked_button_id);
                radioButton.setChecked(false);
                View parent = (View) radioButton.getParent();
                ((TextView) parent.findViewById(R.id.text_view)).setTextColor(Color.parseColor("#ff000000"));
                Typeface type = Typeface.defaultFromStyle(Typeface.NORMAL);
                ((TextView) parent.findViewById(R.id.text_view)).setTypeface(type);

            }
        }

        if(checked){

            // For the Best Connection row the transition name is "Best Connection", which maps to
            // a code only if a country has that name. Otherwise null is stored, and putString with
            // null removes the key, so the next read falls back to the BEST_CONNECTION default.
            currentDefault = countryLongToShort.get(clicked_radio.getTransitionName());
            View parent = (View) clicked_radio.getParent();
            ((TextView) parent.findViewById(R.id.text_view)).setTextColor(Color.parseColor("#285799"));
            Typeface type = Typeface.defaultFromStyle(Typeface.BOLD);
            ((TextView) parent.findViewById(R.id.text_view)).setTypeface(type);

            }
        else{
            RadioButton radioButton = findViewById(bestConnectionOptionId);
            radioButton.setChecked(false);
            currentDefault = BEST_CONNECTION;
        }

        // apply saves in the background; ActivitySetting shows the new choice when it resumes.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(AppConfig.DefaultRegion, currentDefault).apply();
        findViewById(R.id.select_country_wrapper).invalidate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity; every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return true;
    }
}
