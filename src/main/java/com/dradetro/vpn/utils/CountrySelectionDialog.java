/*
 * Bottom-sheet dialog that lists VPN servers for the user to pick from, with an extra
 * best-connection entry added. initialize asks RegionManager for the current best server to label
 * that entry and reads the saved default region from shared preferences to place and highlight
 * rows. It then builds an adapter that draws each server with a flag icon and a load indicator.
 * Tapping a row passes its Server to the listener, if one is set, and dismisses the dialog.
 * Because initialize runs inside the constructor, the listener can only be attached after the list
 * is built.
 */
package com.dradetro.vpn.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradetro.smartvpn.model.Server;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.R;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;
import com.dradetro.vpn.region.RegionManager;

import java.util.ArrayList;

/**
 * Custom dialog to provide current menu functionality.
 */
public class CountrySelectionDialog extends DradeTroMenuDialog implements AdapterView.OnItemClickListener {

    protected ArrayAdapter<Server> mAdapter;
    protected ImageView mTitleImageView = null;
    protected TextView mTitleTextView = null;
    /**
     * Stays null until setOnItemClickListener is called; a tap with no listener set only dismisses
     * the dialog.
     */
    protected OnCountryClickListener mClickListener = null;
    protected Server currentServer;

    public interface OnCountryClickListener {
        /**
         * Clicked an item in the dialog
         *
         * @param menuItem that was clicked
         */
        public void onItemClick(Server menuItem);
    }

    /**
     * The parent constructor sets the title from titleId; the other constructor instead removes
     * the window title.
     */
    public CountrySelectionDialog(Context context, ArrayList<Server> menuItems, int titleId, Server server) {
        super(context, R.layout.bottom_sheet_menu_layout, titleId);
        initialize(context, menuItems, server);
    }

    public CountrySelectionDialog(Context context, ArrayList<Server> menuItems, Server server) {
        super(context, R.layout.bottom_sheet_menu_layout);
        initialize(context, menuItems, server);
    }


    public void setOnItemClickListener(OnCountryClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Helper method to initialize views
     */
    protected void initialize(Context context, ArrayList<Server> menuItems, Server server) {
        mTitleImageView = findViewById(R.id.bottom_sheet_menu_title_image);
        mTitleTextView = findViewById(R.id.bottom_sheet_menu_title_text);
        ListView listView = findViewById(R.id.bottom_sheet_menu_list_view);

        // "Best Connection" is both the default value and the marker meaning that no specific
        // region was saved.
        String defaultRegion = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(AppConfig.DefaultRegion, "Best Connection");

        // The best server is computed once, when the dialog is built, so the row label does not
        // change while the dialog is open.
        VpnConfigurationPojo vpnConfigurationPojo = RegionManager.getInstance(context).getTheBestServerConnection(context);

        Server bestConnectionServer = new Server("","","", "","", vpnConfigurationPojo.getCountryLong(), "Best Connection","0","0", "", "0", "0","", "","","",0,"",0, "","", 0.0,0.0,0,"","","", "", "", "");

        ArrayList<Server> serverList = new ArrayList<>();

        if (serverList.size() == 0) {
            serverList.addAll(menuItems);
        }
        // The best-connection row goes first when it is the saved default or when there are no
        // servers. Otherwise it goes second: with default "de" and items [A, B], the list becomes
        // [A, Best, B].
        if (!defaultRegion.equals("Best Connection") && !serverList.isEmpty()) {
            serverList.add(1, bestConnectionServer);
        } else {
            serverList.add(0, bestConnectionServer);
        }

        mAdapter = new ArrayAdapter<Server>(context, 0, serverList) {


            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                Server menuItem = getItem(position);
                // A fresh row is inflated on every call, and convertView is not reused.
                View view = getLayoutInflater().inflate(R.layout.country_selection_item_layout, null);
                String countryIcon = menuItem.getCountryShort().toLowerCase();
                // Android resource names must be valid Java identifiers, and "do" is a Java
                // keyword, so that flag is looked up as "dom".
                if (countryIcon.equals("do")) {
                    countryIcon = "dom";
                }

                // Rows whose short country code is "Best Connection" in any letter case get the
                // speed icon. Their label shows the best server's country name rather than the
                // row's own data.
                if(countryIcon.equals("Best Connection".toLowerCase())){
                    ImageView imageView = view.findViewById(R.id.image_view);
                    imageView.setImageResource(context.getResources().getIdentifier("ic_speed_24px", "drawable", context.getPackageName()));
                    // 144 is in raw pixels, so the icon's on-screen size varies with screen
                    // density.
                    imageView.getLayoutParams().width = 144;
                    ((TextView) view.findViewById(R.id.text_view)).setText("Best connection ("+vpnConfigurationPojo.getCountryLong()+")");
                } else {
                    ((ImageView) view.findViewById(R.id.image_view)).setImageResource(context.getResources().getIdentifier(countryIcon, "drawable", getContext().getPackageName()));
                    ((TextView) view.findViewById(R.id.text_view)).setText(menuItem.getCountryLong());
                }
                view.setAlpha(1.0f);

                //Changing color for Default region
                if(server!=null) {
                    // Highlighting happens only when a current server was passed in and this row's
                    // code equals the saved default ignoring case. With the default "Best
                    // Connection", that is the synthetic row.
                    if (countryIcon.equalsIgnoreCase(defaultRegion)) {
                        ((TextView) view.findViewById(R.id.text_view)).setTextColor(Color.parseColor("#285799"));
                        //Changing Font style for Default region
                        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                        ((TextView) view.findViewById(R.id.text_view)).setTypeface(typeface);
                    }
                }

                // Thresholds on the session count: 31 or more shows the bad icon, 21 to 30 the
                // good icon, and 20 or fewer the excellent icon. A count that is not a number
                // throws while the row is being drawn.
                if (Integer.valueOf(menuItem.getNumVpnSessions()) > 30) {
                    ((ImageView) view.findViewById(R.id.connection_signal)).setImageResource(R.drawable.ic_connect_bad);
                } else {
                    if (Integer.valueOf(menuItem.getNumVpnSessions()) > 20) {
                        ((ImageView) view.findViewById(R.id.connection_signal)).setImageResource(R.drawable.ic_connect_good);
                    } else {
                        ((ImageView) view.findViewById(R.id.connection_signal)).setImageResource(R.drawable.ic_connect_excellent);
                    }
                }

                return view;
            }

        };

        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Gets the ImageView associated with the title
     */
    public ImageView getTitleImageView() {
        return mTitleImageView;
    }

    /**
     * Gets the TextView associated with the title
     */
    public TextView getTitleTextView() {
        return mTitleTextView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions index the adapter's list, which includes the synthetic row, so a tap on that
        // row delivers the synthetic Server.
        Server item = mAdapter.getItem(position);
        if (mClickListener != null) {
            mClickListener.onItemClick(item);
        }
        this.dismiss();
    }


    /**
     * Has no body, so calling it changes nothing in the dialog.
     */
    public void refresh() {
    }


}
