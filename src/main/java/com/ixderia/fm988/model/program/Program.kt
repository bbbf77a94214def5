/*
 * Groups a program's text, images, talents, schedule, features and sponsor content into one value;
 * only id is non-null.
 */
package com.ixderia.fm988.model.program

import com.ixderia.fm988.model.ad.SponsorContent
import com.ixderia.fm988.model.image.Images
import com.ixderia.fm988.model.talent.Talent

data class Program (
    val id: Int,
    val title: String?,
    val about: String?,
    val images: Images?,
    val talents: List<Talent>?,
    val scheduleInfo: ScheduleInfo?,
    val features: List<Feature>?,
    val sponsorContent: SponsorContent?,
)
