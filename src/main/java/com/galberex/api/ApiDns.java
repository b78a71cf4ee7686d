/*
 * Resolves host names through the platform resolver for OkHttp and returns all resolved addresses,
 * with IPv4 addresses ahead of the rest.
 */
package com.galberex.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 系统 DNS 解析，IPv4 地址排在结果前面
 */
public class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // A null host is rejected with the same checked exception the interface declares, before
        // the resolver is called.
        if (host == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            List<InetAddress> result = new ArrayList<>();
            InetAddress[] inetAddresses = InetAddress.getAllByName(host);
            for (InetAddress ia : inetAddresses) {
                if (ia instanceof Inet4Address) {// IPv4 地址优先
                    // Adding at index 0 also reverses IPv4 order among themselves: resolver output
                    // [v4a, v6x, v4b] becomes [v4b, v4a, v6x].
                    result.add(0, ia);
                } else {
                    result.add(ia);
                }
            }
            return result;
        } catch (NullPointerException e) {
            // A NullPointerException from the resolver is rethrown as UnknownHostException, with
            // the original kept as the cause, so callers only handle the declared type.
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
