/*
 * Reads the channel_config.json asset through the application's static context into one String, or
 * returns an empty string if an IOException occurs.
 */
package fly.fish.tools;

import fly.fish.asdk.MyApplication;

import java.io.IOException;
import java.io.InputStream;

public class ConfigUtils {
    public static String getChannelConfigInfo(){
        String configInfo ="" ;
        // Try-with-resources closes the asset stream on success and on failure.
        try (InputStream inputStream = MyApplication.context.getResources().getAssets().open("channel_config.json")) {
            //获取文件的字节数
            int length = inputStream.available();
            //创建byte数组
            byte[] buffer = new byte[length];
            //将文件中的数据读到byte数组中
            inputStream.read(buffer);
            // The bytes are decoded with the platform default charset.
            configInfo=new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return configInfo;
    }
}
