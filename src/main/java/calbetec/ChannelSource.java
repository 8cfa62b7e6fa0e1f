package calbetec;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * A source that is able to open an instance of {@link FileChannel}.
 */
public interface ChannelSource {

    /**
     * Opens an instance of {@link FileChannel}.
     *
     * @return An instance of {@link FileChannel}
     * @throws IOException If the channel cannot be opened
     */
    FileChannel openChannel() throws IOException;

}
