// Stand-in for the OpenVPN engine's profile parser: reads remote, port and proto for real.
package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import de.blinkt.openvpn.VpnProfile;

public class ConfigParser {
    private String remote;
    private String port = "1194";
    private String proto = "udp";

    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader in = new BufferedReader(reader);
        String inlineBlock = null;
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (inlineBlock != null) {
                // inline files such as <ca>...</ca> are skipped whole
                if (line.equals("</" + inlineBlock + ">"))
                    inlineBlock = null;
                continue;
            }
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";"))
                continue;
            if (line.matches("<[a-z-]+>")) {
                // The engine reads inline blocks such as <ca> into the profile instead of dropping
                // them.
                inlineBlock = line.substring(1, line.length() - 1);
                continue;
            }
            // A plain whitespace split, so quoted arguments are not honored, unlike OpenVPN config
            // syntax.
            String[] args = line.split("\\s+");
            switch (args[0]) {
                case "remote":
                    if (args.length < 2)
                        throw new ConfigParseError("remote without a host");
                    // Each remote line replaces the last one here; the engine keeps every remote
                    // as a separate connection entry.
                    remote = args[1];
                    if (args.length > 2)
                        port = args[2];
                    if (args.length > 3)
                        proto = args[3];
                    break;
                case "port":
                    if (args.length > 1)
                        port = args[1];
                    break;
                case "proto":
                    if (args.length > 1)
                        proto = args[1];
                    break;
                default:
                    break;
            }
        }
        if (inlineBlock != null)
            throw new ConfigParseError("unterminated <" + inlineBlock + ">");
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        if (remote == null)
            throw new ConfigParseError("no remote in the profile");
        int portNumber;
        try {
            portNumber = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            throw new ConfigParseError("bad port " + port);
        }
        if (portNumber < 1 || portNumber > 65535)
            throw new ConfigParseError("bad port " + port);
        VpnProfile profile = new VpnProfile();
        if (proto.startsWith("udp")) {
            profile.mUseUdp = true;
        } else if (proto.startsWith("tcp")) {
            profile.mUseUdp = false;
        } else {
            throw new ConfigParseError("unknown proto " + proto);
        }
        profile.mServerName = remote;
        profile.mServerPort = String.valueOf(portNumber);
        return profile;
    }
}
