package com.music.player.bukuru.dundomx.trackInfo.models

// TrackInfo Success or Failed
enum class Polarity { POSITIVE, NEGATIVE }
