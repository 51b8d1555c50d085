package tts.xo.base

/** Online synthesis: the server to post each paragraph to, its token, voice and speed. */
class ThirdInfo(val token: String, val speechId: String, val speed: String, val serverUrl: String)
