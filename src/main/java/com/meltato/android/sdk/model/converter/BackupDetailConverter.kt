/*
 * Room type converter that stores a BackUpAdsDto as a Gson JSON string and reads it back. A
 * serialization exception yields an empty string, and a parse exception yields a default
 * BackUpAdsDto instead of propagating.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter

import com.meltato.android.sdk.model.dto.BackUpAdsDto
import com.google.gson.Gson

class BackupDetailConverter {
    @TypeConverter
    fun fromList(value: BackUpAdsDto): String {
        return try {
            val gson = Gson()
            gson.toJson(value)
        } catch (e: Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): BackUpAdsDto {
        return try {
            val gson = Gson()
            gson.fromJson(value, BackUpAdsDto::class.java)
        } catch (e: Exception) {
            BackUpAdsDto()
        }
    }
}
