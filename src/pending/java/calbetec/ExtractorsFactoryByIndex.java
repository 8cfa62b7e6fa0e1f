/*
 * Chooses one extractor array from a fixed index, so that a single class can serve as the
 * ExtractorsFactory for fifteen formats. The index is set at construction and read on every
 * createExtractors call. Each call delegates to one static factory method on the matching class
 * and returns the array that method builds.
 */
package calbetec;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class ExtractorsFactoryByIndex implements ExtractorsFactory {
    public final int id;

    public ExtractorsFactoryByIndex(int i) {
        this.id = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Indices 0 to 13 map in order to the classes listed. For example, id 9 returns
        // Mp3Extractor's array.
        switch (this.id) {
            case 0:
                return Ac3Extractor.OooO00o();
            case 1:
                return Ac4Extractor.OooO00o();
            case 2:
                return AdtsExtractor.OooO00o();
            case 3:
                return AmrExtractor.OooO00o();
            case 4:
                // Index 4 calls the static method on the ExtractorsFactory interface itself, not
                // on a format class.
                return ExtractorsFactory.OooO00o();
            case 5:
                return FlacExtractor.OooO00o();
            case 6:
                return FlvExtractor.OooO00o();
            case 7:
                return FragmentedMp4Extractor.OooO00o();
            case 8:
                return MatroskaExtractor.OooO00o();
            case 9:
                return Mp3Extractor.OooO00o();
            case 10:
                return Mp4Extractor.OooO0O0();
            case 11:
                return OggExtractor.OooO00o();
            case 12:
                return PsExtractor.OooO00o();
            case 13:
                return TsExtractor.OooO00o();
            // Any id outside 0 to 13, negatives included, falls back to WavExtractor, so an
            // unknown id never raises an error.
            default:
                return WavExtractor.OooO00o();
        }
    }
}
