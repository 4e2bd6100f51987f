package com.dortania.app.domain.model

/** The stats kept in the user's profile account; [todayCount] is 0 on a day without cookies yet. */
data class UserProfile(
    val todayCount: Int,
    val totalCount: Long,
)
