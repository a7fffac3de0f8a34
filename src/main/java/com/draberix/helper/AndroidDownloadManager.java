/*
 * Downloads the file at a given URL on an AsyncTask and writes it into the app's private files
 * directory as SplashGif.gif. The constructor stores the context and URL in static fields, and the
 * task reads them only when it runs. Constructing another instance before a pending request runs
 * therefore changes what that request fetches. Malformed-URL, I/O and security errors are logged
 * and swallowed, so callers get no result or failure signal.
 */
package com.draberix.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class AndroidDownloadManager {
  private static Context sContext;
  private static String url;
  private static String fileName = "SplashGif";
  
  public AndroidDownloadManager(Context context , String mUrl) {
    sContext = context;
    url = mUrl;
  }
  
  public void request() {
    new AsyncTaskRunner().execute();
  }
  
  private class AsyncTaskRunner extends AsyncTask<String , Void , Void> {
    
    @Override
    protected Void doInBackground(String... params) {
      try {
        URL myFileUrl =new URL(url);
        try (InputStream is = myFileUrl.openStream();
             DataInputStream dis = new DataInputStream(is)) {
        
        
        byte[] buffer = new byte[1024];
        int length;
        // Opening the stream truncates any earlier file of the same name. If reading fails midway,
        // the partly written file stays on disk.
        try (FileOutputStream fos = new FileOutputStream(new File(sContext.getFilesDir().getAbsolutePath() + "/" + fileName + ".gif"))) {
        
        // read returns -1 at end of stream. With this 1024-byte buffer it blocks rather than
        // returning 0, so the loop runs until the whole body has been copied.
        while ((length = dis.read(buffer)) > 0){
          fos.write(buffer, 0, length);
        }
        }
        }
      } catch (MalformedURLException mue) {
        Log.e("SYNC getUpdate", "malformed url error", mue);
      } catch (IOException ioe) {
        Log.e("SYNC getUpdate", "io error", ioe);
      } catch (SecurityException se) {
        Log.e("SYNC getUpdate", "security error", se);
      }
      return null;
    }
    
    
  }
  
}
