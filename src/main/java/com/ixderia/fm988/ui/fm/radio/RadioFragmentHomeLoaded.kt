package com.ixderia.fm988.ui.fm.radio

import com.ixderia.fm988.model.home.Home
import com.ixderia.fm988.service.calendar.CalendarService
import com.ixderia.fm988.util.services
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RadioFragmentHomeLoaded(
  private val fragment: RadioFragment
) : (Home) -> Unit {

  /**
   * Applies loaded home content to the fragment, which must be attached because requireContext
   * throws otherwise.
   */
  override fun invoke(homeContent: Home) {
    val today = services.calendarService.stationCalendar.time
    val dateTodayStr = services.formatterService.eventsFormatter
      .formatDateToString(today)

    // A null schedules list yields null dates; null entries and null dates are left out.
    val dates = homeContent.schedules?.mapNotNull { it?.date }
    val daysOfWeek = services.calendarService.getDaysInSchedule(
      dateArray = dates,
      context = fragment.requireContext()
    )

    services.calendarService.setTodayDate(dateTodayStr)
    fragment.radioController.setDaysOfWeek(daysOfWeek)
    fragment.radioController.reselectToday(services.calendarService.getWeekDayAt(CalendarService.LAST_DAY_INDEX))

    fragment.musicChartViewModel.getVotedMusicChartItems(homeContent.musicChart)
    // Only the first ad slot is reported; a null or empty list reports nothing.
    val adSlot = homeContent.adSlots?.takeIf { it.isNotEmpty() }?.get(0)
    if (adSlot != null) {
      fragment.adListener?.onHomeLoaded(adSlot)
    }

    // Only the first schedule day preselects the weekday, and only once
    for ((i, scheduleDay) in (homeContent.schedules ?: listOf()).withIndex()) {
      if (i == 0) {
        val date = scheduleDay?.date
        if (fragment.triggerFlag) {
          fragment.radioController.setSelectedWeekdayDate(date)
          fragment.triggerFlag = false
        }
      }
    }

    fragment.bindModels(homeContent)

    // A missing current segment or program leaves the current program as it was.
    CoroutineScope(Dispatchers.Main).launch {
      homeContent.currentSegmentEvent?.program?.let { fragment.playerViewModel.setCurrentProgram(it) }
    }
  }

}
