package f8

import h8.CheapSoundFile

/**
 * Progress of SdcardSongSelection's fallback trim while CheapSoundFile reads the song: the read
 * always runs to the end.
 */
object SoundFileProgress : CheapSoundFile.ProgressListener {
    override fun reportProgress(fractionComplete: Double): Boolean = true
}
