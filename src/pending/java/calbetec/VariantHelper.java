/*
 * Implements many small interfaces on one class, where several members choose their behaviour from
 * the mode fixed at construction; shared instances cover modes 0 to 15, and create builds modes 21
 * and 23 on demand. Static helpers run JavaScript in a WebView with a loadUrl fallback, locate
 * native libraries inside the base APK and its split APKs, and open or clear SharedPreferences.
 * callOmidMethod builds a script and hands it to runJavascript or runJavascriptCompat, posting it
 * to the WebView's handler when called from another thread. getApkPaths feeds both native-library
 * lookups.
 */
package calbetec;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class VariantHelper implements PreferenceAccessor , SnapshotProvider , ParamFactory , FlowFactory , TypeParameterLookup , ContextKey , ResourceConverter , KeyframeSource , BitmapSource , LoaderFactory , FileWriter , MemoryTrimmable , EmptyCheck
{
    public static final VariantHelper MODE_0 = new VariantHelper( 0 );
    public static final VariantHelper MODE_1 = new VariantHelper( 1 );
    public static final VariantHelper MODE_2 = new VariantHelper( 2 );
    public static final VariantHelper MODE_3 = new VariantHelper( 3 );
    public static final VariantHelper MODE_4 = new VariantHelper( 4 );
    public static final SharedHelper SHARED_HELPER = new SharedHelper();
    public static final VariantHelper MODE_5 = new VariantHelper( 5 );
    public static final VariantHelper MODE_6 = new VariantHelper( 6 );
    public static final VariantHelper MODE_7 = new VariantHelper( 7 );
    public static final VariantHelper MODE_8 = new VariantHelper( 8 );
    /**
     * Selects the branch in getDataClass, copyBytes, wrap, putValue, getValue, callOmidMethod,
     * create(EmojiMetadataRepo) and toString; the values named in those switches are 1, 6, 10, 13,
     * 21, 22, 24 and 28, and every other value takes the default path.
     */
    public final int mode;
    public static final VariantHelper MODE_9 = new VariantHelper( 9 );

    public VariantHelper ( int mode )
    {
        this.mode = mode;
    }
    public static final VariantHelper MODE_10 = new VariantHelper( 10 );
    public static final VariantHelper MODE_11 = new VariantHelper( 11 );
    public static final VariantHelper MODE_12 = new VariantHelper( 12 );
    public static final VariantHelper MODE_13 = new VariantHelper( 13 );
    public static final VariantHelper MODE_14 = new VariantHelper( 14 );
    public static final VariantHelper MODE_15 = new VariantHelper( 15 );

    @Override
    public ResolvedTypeParameter create ( ReflectTypeParameter javaTypeParameter )
    {
        return null;
    }

    public static void runJavascript ( WebView view, String js )
    {
        // A null view or a null or empty script does nothing.
        if ( view != null && !TextUtils.isEmpty( js ) )
        {
            try
            {
                view.evaluateJavascript( js, null );
            }
            catch ( IllegalStateException unused )
            {
                // When evaluateJavascript throws IllegalStateException, the script is sent through
                // loadUrl with a javascript: prefix instead, and no result comes back.
                view.loadUrl( "javascript: ".concat(  js ) );
            }
        }
    }

    @Override
    public boolean isEmpty ( )
    {
        return true;
    }

    public static void closeQuietly ( Closeable closeable )
    {
        if ( closeable != null )
        {
            // Only IOException from close is swallowed; other exceptions still propagate.
            try
            {
                closeable.close();
            }
            catch ( IOException unused )
            {
            }
        }
    }

    /**
     * Same steps as runJavascript; callOmidMethod uses this one for every mode except 13.
     */
    public static void runJavascriptCompat ( WebView webView, String statement )
    {
        if ( webView != null && !TextUtils.isEmpty( statement ) )
        {
            try
            {
                webView.evaluateJavascript( statement, null );
            }
            catch ( IllegalStateException unused )
            {
                webView.loadUrl( "javascript: ".concat(  statement ) );
            }
        }
    }

    /**
     * Searches each APK from getApkPaths in order and, within an APK, each ABI in osAbis order, so
     * earlier ABIs are preferred. The first hit returns a NativeLibraryEntry holding the
     * still-open ZipFile, which the caller then owns and must close. An APK without a hit is
     * closed before the next one is tried, and null comes back when no APK has the library.
     */
    public static NativeLibraryEntry findNativeLibrary ( Context context, String[] osAbis, String libName, ListenerPair logger )
    {
        Object[] logArgs;
        String[] apkPaths = getApkPaths( context );
        int length = apkPaths.length;
        for ( int i = 0; i < length; i++ )
        {
            String path = apkPaths[ i ];
            ZipFile zipFile = null;
            int attempt = 0;
            // Opening is attempted up to five times; if every attempt throws IOException, zipFile
            // stays null and this APK is skipped.
            while ( true )
            {
                int nextAttempt = attempt + 1;
                if ( attempt >= 5 )
                {
                    break;
                }
                try
                {
                    // Flag 1 is ZipFile.OPEN_READ.
                    zipFile = new ZipFile( new File( path ), 1 );
                    break;
                }
                catch ( IOException unused )
                {
                    attempt = nextAttempt;

                }
            }
            if ( zipFile != null )
            {
                int round = 0;
                // The whole ABI list is checked against the same open zip for up to five rounds
                // before this APK is given up.
                while ( true )
                {
                    int nextRound = round + 1;
                    if ( round >= 5 )
                    {
                        break;
                    }
                    for ( String abi : osAbis )
                    {
                        // With separator '/', abi arm64-v8a and libName libfoo.so, the entry name
                        // is lib/arm64-v8a/libfoo.so.
                        logArgs = new Object[]{ "lib" + File.separatorChar+ abi+  File.separatorChar+ libName , path};
                        ListenerPair.log( "Looking for %s in APK %s...", logArgs );
                        ZipEntry entry = zipFile.getEntry( "lib" + File.separatorChar+ abi+  File.separatorChar+ libName );
                        if ( entry != null )
                        {
                            NativeLibraryEntry nativeLibrary = new NativeLibraryEntry();
                            nativeLibrary.zipFile = zipFile;
                            nativeLibrary.zipEntry = entry;
                            return nativeLibrary;
                        }

                    }
                    round = nextRound;

                }
                try
                {
                    zipFile.close();
                }
                catch ( IOException unused2 )
                {
                }

            }

        }
        return null;
    }

    public static String[] getApkPaths ( Context context )
    {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitDirs = applicationInfo.splitSourceDirs;
        // The base APK comes first, then the splits in ApplicationInfo order; two splits give a
        // three-element array, and the result always holds at least sourceDir.
        if ( splitDirs == null || splitDirs.length == 0 )
        {
            return new String[]{ applicationInfo.sourceDir };

        }
        String[] paths = new String[ splitDirs.length + 1 ];
        paths[ 0 ] = applicationInfo.sourceDir;
        System.arraycopy( splitDirs, 0, paths, 1, splitDirs.length );
        return paths;
    }

    @Override
    public boolean writeTo ( Object data, File file, Options2 options )
    {
        // data must be a ByteBuffer, otherwise ClassCastException escapes; only IOException turns
        // into a false result.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try
        {
            ByteBufferFiles.writeToFile( byteBuffer, file );
            return true;
        }
        catch ( IOException e )
        {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if ( Log.isLoggable( "ByteBufferEncoder", 3 ) )
            {
                Log.d( "ByteBufferEncoder", "Failed to write data", e );

            }
            return false;
        }
    }

    @Override
    public void onPrimary ( ResultListener2 listener )
    {
        // Forwards to onStart; onSecondary does nothing.
        listener.onStart();

    }

    /**
     * Collects the name of every ABI directory that holds libName in any APK from getApkPaths.
     * Duplicates across APKs collapse, the order follows the HashSet, and the array is empty when
     * nothing matches.
     */
    public static String[] listAbisForLibrary ( Context context, String libName )
    {
        char c = File.separatorChar;
        // Matches lib/<abi>/<libName>, where abi contains no separator; libName is inserted
        // unquoted, so characters such as '.' keep their regex meaning.
        Pattern pattern = Pattern.compile( "lib" + c+ "([^\\" + c+ "]*)" + c+ libName );
        HashSet abis = new HashSet();
        for ( String path : getApkPaths( context ) )
        {
            try
            {
                // An APK that fails to open is skipped and the scan moves on to the next path.
                ZipFile zipFile = new ZipFile( new File( path ), 1 );
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while ( entries.hasMoreElements() )
                {
                    Matcher matcher = pattern.matcher( entries.nextElement().getName() );
                    if ( matcher.matches() )
                    {
                        abis.add( matcher.group( 1 ) );

                    }

                }
                closeQuietly( zipFile );
            }
            catch ( IOException unused )
            {
            }

        }
        return (String[]) abis.toArray( new String[ abis.size() ] );
    }

    public static SharedPreferences getSessionStore ( Context context, String name )
    {
        // Each name gets its own preferences file under the Firebase Auth session-store prefix;
        // mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore."+ name, 0);
    }

    public static void clearPreferences ( SharedPreferences sharedPreferences )
    {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Every current key is queued for removal on one editor; apply updates the in-memory
        // values at once and writes to disk in the background.
        for ( String key : sharedPreferences.getAll().keySet() )
        {
            edit.remove( key );

        }
        edit.apply();
    }

    @Override
    public boolean isSupported ( float f )
    {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public ElapsedMark getSnapshot ( )
    {
        // Each call captures a fresh ElapsedTimer2.elapsedNanos reading.
        return new ElapsedMark( ElapsedTimer2.elapsedNanos() );
    }

    @Override
    public BaseKeyframe createDefaultState ( )
    {
         throw new IllegalStateException("not implemented");
    }

    @Override
    public Class getDataClass ( )
    {
        // Mode 21 reports ByteBuffer, matching what wrap produces; every other mode reports
        // InputStream.
        switch ( mode )
        {
            case 21:
                return ByteBuffer.class;

        }
        return InputStream.class;
    }

    @Override
    public byte[] copyBytes ( int offset, int length, byte[] buffer )
    {
        // Both branches copy buffer[offset] through buffer[offset+length-1] into a new array;
        // offset 2 and length 3 copy indices 2, 3 and 4. An end past the buffer is padded with
        // zeros, and an offset beyond buffer.length throws.
        switch ( mode )
        {
            case 28:
                return Arrays.copyOfRange( buffer, offset, length + offset );
        }
        return Arrays.copyOfRange( buffer, offset, length + offset );
    }

    @Override
    public boolean shouldSkip ( float f )
    {
        return false;
    }

    @Override
    public Object wrap ( byte[] array )
    {
        // Mode 21 wraps the array in a ByteBuffer; other modes give a ByteArrayInputStream over
        // it, so both read the caller's array directly.
        switch ( mode )
        {
            case 21:
                return ByteBuffer.wrap( array );

        }
        return new ByteArrayInputStream( array );
    }

    @Override
    public Bitmap getBitmap ( int width, int height, Bitmap.Config config )
    {
        // Nothing is pooled: every request allocates a new bitmap, and putBitmap recycles whatever
        // it receives, so a bitmap must not be used after it has been handed back.
        return Bitmap.createBitmap( width, height, config );
    }

    @Override
    public void putBitmap ( Bitmap bitmap )
    {
        bitmap.recycle();
    }

    @Override
    public float defaultScale ( )
    {
        return 1.0f;
    }

    @Override
    public float defaultFloat ( )
    {
        return 0.0f;
    }

    @Override
    public void putValue ( String key, Object value, SharedPreferences.Editor editor )
    {
        // Mode 1 stores plain strings; any other mode stores string sets, so value must then be a
        // Set or ClassCastException is thrown.
        switch ( mode )
        {
            case 1:
                editor.putString( key, (String) value );
                return;
        }
        editor.putStringSet( key, (Set) value );
    }

    @Override
    public Object getValue ( String key, Object defaultValue, SharedPreferences preferences )
    {
        switch ( mode )
        {
            case 1:
                return preferences.getString( key, (String) defaultValue );
        }
        // The returned set is read-only; if nothing is stored and defaultValue is null,
        // getStringSet yields null and unmodifiableSet throws NullPointerException.
        return Collections.unmodifiableSet( preferences.getStringSet( key, (Set) defaultValue ) );
    }

    @Override
    public void onSecondary ( ResultListener2 listener )
    {
    }

    @Override
    public Bitmap getDirtyBitmap ( int width, int height, Bitmap.Config config )
    {
        // Like getBitmap, this allocates a new bitmap on every call.
        return Bitmap.createBitmap( width, height, config );
    }

    @Override
    public void clearMemory ( )
    {
    }

    @Override
    public void trimMemory ( int level )
    {
    }

    @Override
    public ReleasableHolder transform ( ReleasableHolder resource, Options2 options )
    {
        // Passes the resource through unchanged and ignores options.
        return resource;
    }


    /**
     * Builds if(window.omidBridge!==undefined){omidBridge.<methodName>(<args>)} and runs it in
     * webView, doing nothing for a null webView. For example, methodName setState with args
     * "foreground" and 1 yields omidBridge.setState("foreground",1). Mode 13 uses TaskRunnable
     * kind 12 with runJavascript; every other mode uses kind 13 with runJavascriptCompat.
     */
    public void callOmidMethod ( WebView webView, String methodName, Object... args )
    {
        String text;
        String script;
        switch ( mode )
        {
            case 13:
                if ( webView != null )
                {
                    StringBuilder sb = new StringBuilder( 128 );
                    sb.append( "if(window.omidBridge!==undefined){omidBridge." );
                    sb.append( methodName );
                    sb.append( "(" );
                    if ( args.length > 0 )
                    {
                        for ( Object obj : args )
                        {
                            // null becomes null, a String starting with { is inserted raw as an
                            // object literal, other strings are wrapped in double quotes without
                            // escaping, and any other value uses its toString.
                            boolean isString = obj instanceof String;
                            if ( obj == null )
                            {
                                sb.append( "null" );
                            }
                            else if ( isString )
                            {
                                text = obj.toString();
                                if ( text.startsWith( "{" ) )
                                {
                                    sb.append( text );
                                } else {
                                    sb.append('"');
                                    sb.append( text );
                                    sb.append('"');
                                }
                            } else {
                                sb.append( obj );
                            }
                            sb.append( "," );
                        }
                        // Drops the trailing comma; with no args this step is skipped, so the
                        // opening parenthesis survives.
                        sb.setLength( sb.length() - 1 );
                    }
                    script = sb.append(")}").toString();
                    Handler handler = webView.getHandler();
                    // Away from the WebView's handler thread, the script is posted to that
                    // handler; with no handler, or when already on its looper, it runs at once on
                    // the calling thread.
                    if (handler != null && Looper.myLooper() != handler.getLooper()) {
                        handler.post(new TaskRunnable(this, webView, script, 12));
                    }else
                    {
                        runJavascript( webView, script );
                    }
                }
                return;
        }
        if ( webView != null )
        {
            StringBuilder sb = new StringBuilder( 128 );
            sb.append( "if(window.omidBridge!==undefined){omidBridge." );
            sb.append( methodName );
            sb.append( "(" );
            if ( args.length > 0 )
            {
                for ( Object obj : args )
                {
                    boolean isString = obj instanceof String;
                    if ( obj == null )
                    {
                        sb.append( "null" );
                    }
                    else if ( isString )
                    {
                        text = obj.toString();
                        if ( text.startsWith( "{" ) )
                        {
                            sb.append( text );
                        } else {
                            sb.append('"');
                            sb.append( text );
                            sb.append('"');
                        }

                    } else {
                        sb.append( obj );
                    }
                    sb.append( "," );
                }
                sb.setLength( sb.length() - 1 );
            }
            script =  sb.append(")}").toString();
            Handler handler = webView.getHandler();
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new TaskRunnable(this, webView, script, 13));
            }else
            {
                runJavascriptCompat( webView, script );
            }
        }
    }

    @Override
    public Decoder create ( EmojiMetadataRepo emojiMetadataRepo )
    {
         // Mode 10 returns the shared FileModelLoader.DEFAULT; modes 22 and 24 wrap a new helper
         // in mode 21 (ByteBuffer data) or mode 23 (InputStream data) in a ConvertingDecoder; any
         // other mode gets a new FileModelLoader(1).
         switch ( mode )
         {
             case 10:
                 return FileModelLoader.DEFAULT;
             case 22:
                 return new ConvertingDecoder( new VariantHelper( 21 ), 0);
             case 24:
                 return new ConvertingDecoder( new VariantHelper( 23 ), 0);
         }
        return new FileModelLoader(1);
    }

    @Override
    public String toString ( )
    {
        // Mode 6 returns a fixed description; every other mode falls back to Object's
        // class-name-and-hash string.
        switch ( mode )
        {
            case 6:
            {
                // reading the field makes sure ElapsedTimer2 is initialized
                int unusedValue = ElapsedTimer2.ZERO;
                return "TimeSource(System.nanoTime())";
            }
        }
        return super.toString();
    }
}
