package com.zalrobex.weather.api

/**
 * The body of GET weather/aggregate, as Gson fills it. Only the fields WeatherFragment reads.
 */
data class WeatherAggregate(val data: Data) {
    data class Data(
        val location: Location,
        val now: Now,
        val air: Air,
        val tips: String,
        val daily: List<Daily>,
        val hourly: List<Hourly>,
        val indices: List<Index>
    ) {
        data class Location(val name: String)

        data class Now(
            val temp: String,
            val text: String,
            val humidity: String,
            val windDir: String,
            val windScale: String
        )

        data class Air(val category: String, val pm10: String)

        data class Daily(
            val fxDate: String,
            val sunrise: String,
            val sunset: String,
            val tempMin: String,
            val tempMax: String,
            val iconDay: String,
            val textDay: String
        )

        data class Hourly(val fxTime: String, val icon: String, val text: String, val temp: String)

        data class Index(val type: String, val name: String, val category: String)
    }
}
