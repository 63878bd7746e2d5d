/*
 * Turns a list of Server objects into vpn_row views showing a flag, a quality icon, speed, session
 * usage, city and country. Speed and usage are each parsed from strings inside their own try
 * block, so a bad value leaves only that text view as inflated while the rest of the row still
 * fills. Usage needs a session limit, looked up through ServerManager by the server's IP. The row
 * tint follows BaseActivity.connectedServer and the server type, with type 1 applied last.
 */
package com.dradetro.smartvpn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradetro.smartvpn.activity.BaseActivity;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.smartvpn.util.ConnectionQuality;
import com.dradetro.smartvpn.util.CountriesNames;
import com.dradetro.vpn.R;
import com.dradetro.vpn.ServerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServerListAdapter extends BaseAdapter {

	private List<Server> serverList = new ArrayList<Server>();
	private LayoutInflater inflater;
	private Context context;
	private Map<String,String> localeCountries;
	public ServerListAdapter(Context ctx,List<Server> list) {
		super();
		inflater = LayoutInflater.from(ctx);
		this.context = ctx;
		this.serverList = list;
		this.localeCountries = CountriesNames.getCountries();
	}
	@Override
	public int getCount() {
		return serverList.size();
	}

	@Override
	public Server getItem(int position) {
		return serverList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.vpn_row, parent, false);
		Server server = getItem(position);
		String countryCode = server.getCountryShort().toLowerCase();

			// The Dominican Republic ("DO") flag drawable is named "dom"
		if(countryCode.equals("do")){
			countryCode = "dom";
		}
		((ImageView) convertView.findViewById(R.id.imageFlag)).setImageResource(context.getResources().getIdentifier(countryCode, "drawable", context.getPackageName()));
		((ImageView) convertView.findViewById(R.id.imageConnect)).setImageResource(context.getResources().getIdentifier(ConnectionQuality.getConnectIcon(server.getQuality()),"drawable", context.getPackageName()));
		double updlink =0;
		try {
			// Divides the parsed speed by 1048576 (2^20), so "5242880" gives 5.0, which the
			// connection_speed string then formats. A non-numeric or null speed throws, and the
			// host-name text is left unset.
			updlink = Double.parseDouble(server.getSpeed())/1048576.00;
			((TextView) convertView.findViewById(R.id.textHostName)).setText(context.getString(R.string.connection_speed, updlink));
		} catch (Exception e) {
			e.printStackTrace();
		}
		int premiumServerSession = 0;
		try {
			// The limit comes from the premium server record matched by IP. If that lookup returns
			// null, the limit won't parse, or the limit is zero, this line or the next throws. The
			// exception is swallowed and the IP field is left as inflated.
			premiumServerSession = Integer.valueOf(ServerManager.getInstance().getPremiumVPNServer(server.getIp()).getVpnSessionLimit());
			// Integer division truncates: 30 sessions against a limit of 120 gives 3000/120 = 25,
			// shown through percent_usage.
			Integer sessionPercentage = (Integer.parseInt(server.getNumVpnSessions()))*100/premiumServerSession;
			((TextView) convertView.findViewById(R.id.textIP)).setText(context.getString(R.string.percent_usage, sessionPercentage.toString()));
		} catch (Exception e) {
		}
		((TextView) convertView.findViewById(R.id.textCity)).setText(server.getCity());
		String country = localeCountries.get(server.getCountryShort()) != null ? localeCountries.get(server.getCountryShort()) : server.getCountryLong();
		((TextView) convertView.findViewById(R.id.textCountry)).setText(country);

		if(null != BaseActivity.connectedServer && BaseActivity.connectedServer.getHostName().equals(server.getHostName())) {
			convertView.setBackgroundColor(ContextCompat.getColor(context,R.color.activeServer));
		}
		if(server.getType() == 1){
			convertView.setBackgroundColor(ContextCompat.getColor(context,R.color.additionalServer));
		}
		
		return convertView;
	}

}
