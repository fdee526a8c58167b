/*
 * requestTime fills a 48-byte request, sends it, and receives the answer into the same buffer. It
 * then turns the four NTP timestamps into an offset from the device's wall clock. Only requestTime
 * changes state; the getters return the last successful sample, or zero if none has succeeded yet.
 * readTimeStamp and writeTimeStamp convert between the 64-bit NTP format and Unix milliseconds.
 * requestTime blocks for up to the timeout while it waits.
 */
package com.wellaria.base.ntp;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * A simple SNTP client (RFC 4330): asks one server for the time over UDP and keeps the answer,
 * corrected by the round trip, with the elapsed-realtime clock at which it was received. The host
 * may carry a port ("host:port"); else the NTP port 123 is used.
 */
public class SntpClient {

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    /**
     * Byte offsets of the four 8-byte timestamps in the packet. The server fills receive and
     * transmit, and echoes the client's transmit time back in originate.
     */
    private static final int REFERENCE_TIME_OFFSET = 16;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    // Seconds between 1900 (NTP epoch) and 1970 (Unix epoch).
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    /**
     * Server time in Unix milliseconds and the elapsed-realtime reading at which it was valid.
     * Both are written only together, on success.
     */
    private long ntpTime;
    private long ntpTimeReference;

    /**
     * @return true when the server answered within the timeout; the time is then read with
     * {@link #getNtpTime()} and {@link #getNtpTimeReference()}.
     */
    public boolean requestTime(String host, int timeout) {
        String name = host;
        int port = NTP_PORT;
        // For "host:4123", name becomes "host" and port 4123. A port that is not a number throws
        // NumberFormatException out of this method, because the parse runs before the try.
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            name = host.substring(0, colon);
            port = Integer.parseInt(host.substring(colon + 1));
        }
        // try-with-resources closes the socket on every exit. Any exception, such as an unknown
        // host or a receive timeout, returns false and keeps the previous sample.
        try (DatagramSocket socket = new DatagramSocket()) {
            // The timeout is in milliseconds and bounds receive; a value of 0 makes receive wait
            // without limit.
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(name);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, port);
            // 3 | (3 << 3) = 27: mode 3 in the low three bits, version 3 in the next three, leap
            // indicator 0.
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            // The wall clock and the monotonic clock are read back to back, so the answer's
            // arrival time can later be derived from the monotonic clock alone.
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            // This timestamp is the one the server copies back into the originate field.
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            socket.send(request);

            // Reuses the buffer, so the reply overwrites the request bytes.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // Example: requestTime 1000, ticks 5000 at send and 5020 at receipt, giving
            // responseTime 1020. A change to the wall clock during the wait does not affect this
            // value.
            long responseTime = requestTime + (responseTicks - requestTicks);

            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            // An answer whose reference and transmit times are both zero carries no usable time
            // and counts as no answer.
            if (readTimeStamp(buffer, REFERENCE_TIME_OFFSET) == 0 && transmitTime == 0) {
                return false;
            }
            // Example: originate 1000, receive 1600, transmit 1610, response 1020. The offset is
            // (600 + 590) / 2 = 595, so ntpTime = 1020 + 595 = 1615.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            ntpTime = responseTime + clockOffset;
            // The current time at a later moment is ntpTime + (SystemClock.elapsedRealtime() -
            // ntpTimeReference).
            ntpTimeReference = responseTicks;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public long getNtpTimeReference() {
        return ntpTimeReference;
    }

    /**
     * The first byte is cast to long, so shifting it by 24 cannot turn negative. The result is an
     * unsigned value from 0 to 2^32 - 1.
     */
    private static long read32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xFF) << 24) | ((buffer[offset + 1] & 0xFF) << 16)
                | ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // An all-zero timestamp means "not set". Returning 0 keeps it from becoming a large
        // negative time before 1970.
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // The fraction counts units of 1/2^32 s. For example, 0x80000000 becomes 0x80000000 * 1000
        // / 2^32 = 500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        // Example: time 1500 gives seconds 1 and milliseconds 500. The fraction is 500 * 2^32 /
        // 1000 = 0x80000000.
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds);
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        // The lowest fraction byte gets a random value instead of the computed one. That byte is
        // worth under a microsecond, so the millisecond value is unchanged.
        buffer[offset] = (byte) (Math.random() * 255.0);
    }
}
