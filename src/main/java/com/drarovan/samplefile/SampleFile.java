/*
 * Decodes a whole audio file into memory as one mono float array plus its frame rate. read
 * converts the source stream to 32-bit little-endian float PCM with the same rate and channel
 * count, then averages each frame's channels into one value. The array is filled once and only
 * read after that.
 */
package com.drarovan.samplefile;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The frames of a sound file, its channels mixed to one, as floats from -1 to 1.
 */
public class SampleFile
{
    private final float[] frames;
    private final float frameRate;

    private SampleFile(float[] frames, float frameRate)
    {
        this.frames = frames;
        this.frameRate = frameRate;
    }

    /**
     * Reads a file javax.sound.sampled can decode, such as WAV.
     */
    public static SampleFile read(File file) throws IOException, UnsupportedAudioFileException
    {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(file)) {
            final AudioFormat format = in.getFormat();
            final int channels = format.getChannels();
            // Four bytes per sample times the channel count gives the frame size, so stereo frames
            // are 8 bytes. The frame rate equals the sample rate.
            final AudioFormat floats = new AudioFormat(AudioFormat.Encoding.PCM_FLOAT, format.getSampleRate(), 32,
                    channels, 4 * channels, format.getSampleRate(), false);
            // AudioSystem throws IllegalArgumentException here if it has no conversion from the
            // source format to float PCM.
            try (AudioInputStream decoded = AudioSystem.getAudioInputStream(floats, in)) {
                // Reads the whole decoded stream at once, so memory grows with file length. The
                // byte order matches the little-endian format requested above.
                final FloatBuffer values = ByteBuffer.wrap(decoded.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer();
                // Integer division drops a trailing partial frame.
                final float[] frames = new float[values.remaining() / channels];
                for (int i = 0; i < frames.length; i++) {
                    float sum = 0;
                    for (int c = 0; c < channels; c++) {
                        sum += values.get();
                    }
                    // Averaging keeps the mix within -1 to 1 as long as each channel is: left 0.5
                    // and right -0.1 give 0.2.
                    frames[i] = sum / channels;
                }
                // Keeps the source format's rate, which the decoded format does not change.
                return new SampleFile(frames, format.getSampleRate());
            }
        }
    }

    public float getFrameRate()
    {
        return frameRate;
    }

    public int getFrameCount()
    {
        return frames.length;
    }

    public float getFrame(int index)
    {
        return frames[index];
    }

    /**
     * In seconds.
     */
    public double getDuration()
    {
        // 48000 frames at 48000 Hz last 1.0 second; the cast keeps the result in double precision.
        return frames.length / (double) frameRate;
    }
}
