/*
 * ExoPlayer DataSource.Factory that takes no configuration; createDataSource returns whatever
 * instance PlaceholderDataSource's static method supplies.
 */
package calbetec;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

/** Factory that creates {@link PlaceholderDataSource} instances. */
public final class PlaceholderDataSourceFactory implements DataSource.Factory {
  @Override
  public DataSource createDataSource() {
    return PlaceholderDataSource.OooO0O0();
  }
}
