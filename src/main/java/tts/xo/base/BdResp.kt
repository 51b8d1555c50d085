package tts.xo.base

/** The synthesis server's JSON error answer. */
class BdResp(val err_no: Int = 0, val err_msg: String? = null)
