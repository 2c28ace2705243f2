/*
 * Stand-in for the TrueTime library (com.instacart.library.truetime), not the library itself:
 * written for this project from the app's calls. initialize() sends one SNTP query (RFC 4330) over
 * UDP to the NTP host, waits at most the connection timeout, and throws IOException when there is
 * no valid answer. After a success, now() is the server's time carried forward by the elapsed
 * realtime clock; before one, it throws IllegalStateException. With withSharedPreferences the
 * last result is kept there and used until the device reboots.
 */
package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;

public class TrueTime {
    private static final String TAG = "TrueTime";
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    /** Seconds from 1900-01-01 (NTP's epoch) to 1970-01-01. */
    private static final long SECONDS_1900_TO_1970 = 2208988800L;
    private static final String KEY_TIME = "true_time";
    private static final String KEY_ELAPSED = "elapsed_realtime";

    private static final TrueTime INSTANCE = new TrueTime();

    private static volatile boolean synced;
    private static volatile long syncedTime;
    private static volatile long syncedElapsed;
    private static volatile SharedPreferences cache;

    private int connectionTimeoutMs = 30_000;
    private boolean loggingEnabled;
    private String ntpHost = "pool.ntp.org";

    public static TrueTime build() {
        return INSTANCE;
    }

    public TrueTime withConnectionTimeout(int timeoutMs) {
        connectionTimeoutMs = timeoutMs;
        return this;
    }

    public TrueTime withSharedPreferences(Context context) {
        cache = context.getSharedPreferences("truetime_cache", Context.MODE_PRIVATE);
        return this;
    }

    public TrueTime withLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
        return this;
    }

    public TrueTime withNtpHost(String host) {
        // A run or test points the clock at its own server with -Dtruetime.ntp.host.
        ntpHost = System.getProperty("truetime.ntp.host", host);
        return this;
    }

    public void initialize() throws IOException {
        byte[] request = new byte[NTP_PACKET_SIZE];
        request[0] = 0x1B; // leap indicator 0, version 3, mode 3 (client)
        InetAddress address = InetAddress.getByName(ntpHost);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(connectionTimeoutMs);
            long requestTime = System.currentTimeMillis();
            long requestElapsed = SystemClock.elapsedRealtime();
            writeTimestamp(request, 40, requestTime);
            socket.send(new DatagramPacket(request, request.length, address, NTP_PORT));

            byte[] reply = new byte[NTP_PACKET_SIZE];
            DatagramPacket response = new DatagramPacket(reply, reply.length);
            socket.receive(response);
            long responseElapsed = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseElapsed - requestElapsed);

            int mode = reply[0] & 0x7;
            int stratum = reply[1] & 0xff;
            long originate = readTimestamp(reply, 24);
            long receive = readTimestamp(reply, 32);
            long transmit = readTimestamp(reply, 40);
            if (response.getLength() < NTP_PACKET_SIZE || (mode != 4 && mode != 5)
                    || stratum == 0 || stratum > 15 || readUnsigned32(reply, 40) == 0
                    // The server copies the client's transmit timestamp into its originate field.
                    || !Arrays.equals(Arrays.copyOfRange(reply, 24, 32), Arrays.copyOfRange(request, 40, 48))) {
                throw new IOException("No valid SNTP answer from " + ntpHost);
            }
            long offset = ((receive - originate) + (transmit - responseTime)) / 2;
            store(responseTime + offset, responseElapsed);
            if (loggingEnabled) Log.d(TAG, "synced with " + ntpHost + ", clock offset " + offset + " ms");
        } catch (IOException e) {
            if (loggingEnabled) Log.e(TAG, "SNTP query to " + ntpHost + " failed", e);
            throw e;
        }
    }

    public static boolean isInitialized() {
        if (synced) return true;
        SharedPreferences preferences = cache;
        if (preferences == null || !preferences.contains(KEY_TIME)) return false;
        long elapsed = preferences.getLong(KEY_ELAPSED, Long.MAX_VALUE);
        // The elapsed realtime clock restarts at boot, so an older boot's result is not used.
        if (SystemClock.elapsedRealtime() < elapsed) return false;
        syncedTime = preferences.getLong(KEY_TIME, 0L);
        syncedElapsed = elapsed;
        synced = true;
        return true;
    }

    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("TrueTime is not initialized yet");
        }
        return new Date(syncedTime + SystemClock.elapsedRealtime() - syncedElapsed);
    }

    private static void store(long time, long elapsed) {
        syncedTime = time;
        syncedElapsed = elapsed;
        synced = true;
        SharedPreferences preferences = cache;
        if (preferences != null) {
            preferences.edit().putLong(KEY_TIME, time).putLong(KEY_ELAPSED, elapsed).apply();
        }
    }

    /** Reads an NTP timestamp (seconds and fraction since 1900) as Java milliseconds. */
    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - SECONDS_1900_TO_1970) * 1000L + fraction * 1000L / 0x100000000L;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) fraction;
            fraction >>= 8;
        }
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }
}
