package com.zalrobex.weather.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET

interface WeatherApi {

    companion object {

        val client = OkHttpClient.Builder()
            .build()
        /**
         * Converters are tried in order: Scalars takes String and primitive results first, and
         * Gson takes the rest, such as WeatherAggregate.
         */
        var weather: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl("https://weather.example/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }

    @GET("weather/aggregate")
    suspend fun requestWeather(): WeatherAggregate
}
