package h8;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

/**
 * Reads a compressed sound file frame by frame without decoding it, so that a range of frames can
 * be copied into a new file (the fallback trim of SdcardSongSelection when ffmpeg is missing).
 * Only MP3 (MPEG-1 and MPEG-2 layer III) is read; create returns null for other file types.
 */
public abstract class CheapSoundFile {

    /**
     * Told how far the reading got (0 to 1); returning false stops the reading.
     */
    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    protected ProgressListener progressListener;
    protected File inputFile;

    protected CheapSoundFile() {
    }

    /**
     * Reads the whole file. Null when its extension is not one this class reads.
     */
    public static CheapSoundFile create(String fileName, ProgressListener progressListener) throws IOException {
        File file = new File(fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        String name = file.getName().toLowerCase(Locale.ENGLISH);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || !name.substring(dot + 1).equals("mp3")) {
            return null;
        }
        CheapSoundFile soundFile = new Mp3File();
        soundFile.progressListener = progressListener;
        soundFile.readFile(file);
        return soundFile;
    }

    protected abstract void readFile(File file) throws IOException;

    public abstract int getNumFrames();

    public abstract int getSamplesPerFrame();

    public abstract int getSampleRate();

    public abstract int getChannels();

    public abstract int getAvgBitrateKbps();

    public abstract int getFileSizeBytes();

    /**
     * Writes numFrames frames, from startFrame on, to outputFile.
     */
    public abstract void writeFile(File outputFile, int startFrame, int numFrames) throws IOException;

    private static final class Mp3File extends CheapSoundFile {
        private static final int[] BITRATES_MPEG1_L3 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
        private static final int[] BITRATES_MPEG2_L3 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
        private static final int[] SAMPLERATES_MPEG1_L3 = {44100, 48000, 32000, 0};
        private static final int[] SAMPLERATES_MPEG2_L3 = {22050, 24000, 16000, 0};
        private static final int HEADER_SIZE = 4;

        private int numFrames;
        private int[] frameOffsets = new int[64];
        private int[] frameLens = new int[64];
        private int fileSize;
        private int avgBitRate;
        private int sampleRate;
        private int channels;
        private int samplesPerFrame = 1152;

        @Override
        protected void readFile(File file) throws IOException {
            inputFile = file;
            fileSize = (int) file.length();
            numFrames = 0;
            long bitRateSum = 0;
            byte[] header = new byte[HEADER_SIZE];
            try (InputStream stream = new FileInputStream(file)) {
                int pos = 0;
                int filled = 0;
                while (pos <= fileSize - HEADER_SIZE) {
                    while (filled < HEADER_SIZE) {
                        int read = stream.read(header, filled, HEADER_SIZE - filled);
                        if (read < 0) {
                            break;
                        }
                        filled += read;
                    }
                    if (filled < HEADER_SIZE) {
                        break;
                    }
                    if (progressListener != null && !progressListener.reportProgress(pos * 1.0 / fileSize)) {
                        break;
                    }
                    int version = frameVersion(header);
                    int bitRate = 0;
                    int rate = 0;
                    if (version != 0) {
                        int bitRateIndex = (header[2] & 0xF0) >> 4;
                        int rateIndex = (header[2] & 0x0C) >> 2;
                        bitRate = version == 1 ? BITRATES_MPEG1_L3[bitRateIndex] : BITRATES_MPEG2_L3[bitRateIndex];
                        rate = version == 1 ? SAMPLERATES_MPEG1_L3[rateIndex] : SAMPLERATES_MPEG2_L3[rateIndex];
                    }
                    if (version == 0 || bitRate == 0 || rate == 0) {
                        // Not a frame header here: move on by one byte and look again.
                        System.arraycopy(header, 1, header, 0, HEADER_SIZE - 1);
                        filled = HEADER_SIZE - 1;
                        pos++;
                        continue;
                    }
                    int padding = (header[2] & 0x02) >> 1;
                    int frameLen = (version == 1 ? 144 : 72) * bitRate * 1000 / rate + padding;
                    sampleRate = rate;
                    samplesPerFrame = version == 1 ? 1152 : 576;
                    channels = (header[3] & 0xC0) == 0xC0 ? 1 : 2;
                    bitRateSum += bitRate;

                    if (numFrames == frameOffsets.length) {
                        frameOffsets = Arrays.copyOf(frameOffsets, numFrames * 2);
                        frameLens = Arrays.copyOf(frameLens, numFrames * 2);
                    }
                    frameOffsets[numFrames] = pos;
                    frameLens[numFrames] = frameLen;
                    numFrames++;

                    skipFully(stream, frameLen - HEADER_SIZE);
                    pos += frameLen;
                    filled = 0;
                }
            }
            avgBitRate = numFrames > 0 ? (int) (bitRateSum / numFrames) : 0;
        }

        /**
         * 1 for an MPEG-1 layer III header, 2 for MPEG-2 layer III, 0 for anything else.
         */
        private static int frameVersion(byte[] header) {
            if ((header[0] & 0xFF) != 0xFF) {
                return 0;
            }
            int second = header[1] & 0xFF;
            if (second == 0xFA || second == 0xFB) {
                return 1;
            }
            if (second == 0xF2 || second == 0xF3) {
                return 2;
            }
            return 0;
        }

        private static void skipFully(InputStream stream, long count) throws IOException {
            while (count > 0) {
                long skipped = stream.skip(count);
                if (skipped <= 0) {
                    if (stream.read() < 0) {
                        return;
                    }
                    skipped = 1;
                }
                count -= skipped;
            }
        }

        @Override
        public int getNumFrames() {
            return numFrames;
        }

        @Override
        public int getSamplesPerFrame() {
            return samplesPerFrame;
        }

        @Override
        public int getSampleRate() {
            return sampleRate;
        }

        @Override
        public int getChannels() {
            return channels;
        }

        @Override
        public int getAvgBitrateKbps() {
            return avgBitRate;
        }

        @Override
        public int getFileSizeBytes() {
            return fileSize;
        }

        @Override
        public void writeFile(File outputFile, int startFrame, int frameCount) throws IOException {
            if (startFrame < 0) {
                startFrame = 0;
            }
            int endFrame = Math.min(numFrames, startFrame + Math.max(0, frameCount));
            int maxFrameLen = 0;
            for (int i = startFrame; i < endFrame; i++) {
                maxFrameLen = Math.max(maxFrameLen, frameLens[i]);
            }
            byte[] buffer = new byte[maxFrameLen];
            try (InputStream in = new FileInputStream(inputFile);
                 FileOutputStream out = new FileOutputStream(outputFile)) {
                int pos = 0;
                for (int i = startFrame; i < endFrame; i++) {
                    int skip = frameOffsets[i] - pos;
                    if (skip > 0) {
                        skipFully(in, skip);
                        pos += skip;
                    }
                    int len = frameLens[i];
                    int read = 0;
                    while (read < len) {
                        int n = in.read(buffer, read, len - read);
                        if (n < 0) {
                            break;
                        }
                        read += n;
                    }
                    out.write(buffer, 0, read);
                    pos += read;
                    if (read < len) {
                        break;
                    }
                }
            }
        }
    }
}
