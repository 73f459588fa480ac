package com.raldenor.liandianyi.appserviece;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 蓝牙小票打印机: one RFCOMM (SPP) connection to an ESC/POS printer. State changes reach the handler
 * as what 1 with the state in arg1; a finished connection also sends what 4 with "device_name".
 */
public class BluetoothService {

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_DEVICE_NAME = 4;

    private static final String TAG = "BluetoothService";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** 58 mm paper: 32 columns of half-width characters; a GB2312 Chinese character takes two. */
    private static final int LINE_WIDTH = 32;

    private Handler handler;
    private int state = STATE_NONE;
    private BluetoothSocket socket;
    private OutputStream outputStream;

    public BluetoothService(Context context, Handler handler) {
        this.handler = handler;
    }

    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
    }

    public synchronized int getState() {
        return state;
    }

    private synchronized void setState(int state) {
        this.state = state;
        handler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    /** Connects on a background thread, closing any earlier connection first. */
    public synchronized void connect(final BluetoothDevice device) {
        close();
        setState(STATE_CONNECTING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket newSocket = null;
                try {
                    newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    newSocket.connect();
                    synchronized (BluetoothService.this) {
                        close();
                        socket = newSocket;
                        outputStream = newSocket.getOutputStream();
                    }
                    Message msg = handler.obtainMessage(MESSAGE_DEVICE_NAME);
                    Bundle bundle = new Bundle();
                    bundle.putString("device_name", device.getName());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    setState(STATE_CONNECTED);
                } catch (IOException e) {
                    Log.e(TAG, "connect failed", e);
                    if (newSocket != null) {
                        try {
                            newSocket.close();
                        } catch (IOException ignored) {
                        }
                    }
                    setState(STATE_NONE);
                }
            }
        }).start();
    }

    private synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "close failed", e);
            }
        }
        socket = null;
        outputStream = null;
    }

    /** Sends the bytes to the printer; without a connection nothing is sent. */
    public synchronized void write(byte[] data) {
        if (state != STATE_CONNECTED || outputStream == null) {
            return;
        }
        try {
            outputStream.write(data);
            outputStream.flush();
        } catch (IOException e) {
            Log.e(TAG, "write failed", e);
            close();
            setState(STATE_NONE);
        }
    }

    /** ESC @: resets the printer's modes. */
    public void printReset() {
        write(new byte[]{0x1B, 0x40});
    }

    /** ESC J n: prints the buffer and feeds the paper n dots. */
    public void print(int dots) {
        write(new byte[]{0x1B, 0x4A, (byte) dots});
    }

    /** Centered, double width and height. */
    public static byte[] printTitleData(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1B, 0x61, 0x01, 0x1D, 0x21, 0x11}, 0, 6);
        byte[] bytes = gb2312(text);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    /** One centered line; the lines after it are left aligned again. */
    public static byte[] printOneData(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1B, 0x61, 0x01}, 0, 3);
        byte[] bytes = gb2312(text + "\n");
        out.write(bytes, 0, bytes.length);
        out.write(new byte[]{0x1B, 0x61, 0x00}, 0, 3);
        return out.toByteArray();
    }

    /** left at the line's start and right at its end, padded with spaces to the paper width. */
    public static byte[] printTwoData(String left, String right) {
        int rightWidth = gb2312(right.replace("\n", "")).length;
        int spaces = Math.max(1, LINE_WIDTH - gb2312(left).length - rightWidth);
        StringBuilder line = new StringBuilder(left);
        for (int i = 0; i < spaces; i++) {
            line.append(' ');
        }
        return gb2312(line.append(right).toString());
    }

    private static byte[] gb2312(String text) {
        try {
            return text.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }
}
