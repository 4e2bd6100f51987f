package com.dortania.app.ui.components

/** Where the cookie on the stage is: whole, breaking, or open with the paper out. */
enum class CookiePhase { IDLE, BREAKING, REVEALED }
