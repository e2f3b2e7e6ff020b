package com.mellatro.comm.dto

/**
 * 広告の再生ログDTO
 * @param log ログタイプ
 */
class AdVideoProgressLog(val log: String, val progress: Int, val place: String)
