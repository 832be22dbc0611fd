/*
 * Reads a text asset by name and returns its lines joined into one string.
 */
package com.belvinia.helios.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    /**
     * 获取assets里json文件的数据
     *
     * @param context
     * @param fileName assets里的json文件名
     * @return String
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assets = context.getAssets();
        // try-with-resources closes the reader and the asset stream, even when reading fails.
        try (BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(assets.open(fileName)))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined with no newlines, which
                // does not change the meaning of JSON.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an IOException, such as a missing asset, whatever was read so far is returned,
            // which is empty if open() failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
