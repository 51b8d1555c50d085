/*
 * Wraps a native speech engine that is reached through numeric handles. The constructor allocates
 * an error-message handle with a 512 limit and an engine handle, then initializes the engine with
 * speaker, speed, volume and pitch. A zero handle or a failed init leaves initialized false.
 * synthesize makes one non-streaming text-to-audio call and reports start, finish or error to the
 * optional listener, tagged with utteranceId. close frees both handles and zeroes them. The static
 * loaders pass model files from the app's assets to the native side.
 */
package com.jd.jdaisfrontend.ttsengine;

import android.content.res.AssetManager;

import r9.SynthesizeListener;
import r9.SynthesisError;

public final class NativeTTSEngineWrapper implements AutoCloseable {
  static {
    // The native methods of this class need the libraries loaded before their first call, and
    // class initialization ensures that.
    TTSEngine.loadNativeLibraries();
  }

  public static native long createTTSEngine(long errorInformer);

  public static native void delete(long listener, long textToAudioEngine);

  public final native boolean initTTSEngine1(long textToAudioEngine, long errorInformer,
      int speakerId, int speed, float volume, float pitch);

  public final native boolean stopTTSEngine(long textToAudioEngine, long errorInformer);

  public static native long createErrorInformer(int maxMsgLen);

  public static native boolean textToAudio(long textToAudioEngine, long errorInformer,
      String content, boolean isStream, String contentId);

  /**
   * This is the tag for every listener callback. synthesizeWithId overwrites it, and the new value
   * stays for later synthesize calls.
   */
  public String utteranceId = "0";


  public static boolean loadModelFromAssets(AssetManager mgr, String assetsDir){
    return loadModel(mgr, assetsDir);
  }

  public static native boolean loadModel(AssetManager mgr, String path);

  public static boolean loadFEModelFromAssets(AssetManager mgr, String modelName){
    return loadFEModel(mgr, modelName);
  }

  public static native boolean loadFEModel(AssetManager mgr, String modelName);

  public long errorInformer;

  public long engine;

  public boolean initialized = true;

  public SynthesizeListener listener;

  public NativeTTSEngineWrapper(SynthesizeListener listener, int speakId,
      int speed, float volume, float pitch) {
    this.listener = listener;

    errorInformer = createErrorInformer(512);
    engine = createTTSEngine(errorInformer);
    // A zero handle from either native allocator means the allocation failed, so native init is
    // skipped.
    if (0 == errorInformer || 0 == engine) {
      //内存分配失败
      initialized = false;
    }

    if (initialized) {
      initialized = initTTSEngine1(engine, errorInformer, speakId, speed, volume, pitch);
    }
  }

  public boolean synthesize(String text){
    // Bad input throws instead of going through the listener, and it is checked before the init
    // state.
    if (null == text || text.isEmpty()) {
      throw new IllegalArgumentException("Input error: text should not be null or empty.");
    }

    // When the engine failed in the constructor, every call reports error -105 and returns false
    // without reaching native code.
    if(!initialized) {
      if (listener != null) {
        listener.onSynthesizeError(utteranceId,
            new SynthesisError(-105, "Init TTS engine error."));
      }
      return false;
    }

    if (listener != null) {
      listener.onSynthesizeStart(utteranceId);
    }

    // Passing false selects non-streaming synthesis, and the current utteranceId is used as the
    // content id.
    if (textToAudio(engine, errorInformer, text, false, utteranceId)) {

      if (listener != null) {
        listener.onSynthesizeFinish(utteranceId);
      }
      return true;
    } else {
      if (listener != null) {
        listener.onSynthesizeError(utteranceId,
            new SynthesisError(-106, "Synthesize error."));
        return false;
      }
    }
    return false;
  }

  @Override
  public void close() {
    // Both native handles are released together, and they are set to zero afterwards.
    delete(errorInformer, engine);
    errorInformer = 0;
    engine = 0;
  }

  public boolean stop(){
    return stopTTSEngine(engine, errorInformer);
  }

  public boolean synthesizeWithId(String text, String contentID){
    utteranceId = contentID;
    return synthesize(text);
  }
}
