/*
 * Maps a numeric ad network firm id to a readable network name.
 */
package com.gt.common.ad

/**
 * Matching is exact. Any id not listed, including gaps such as 18, 20 or 27, returns an empty
 * string.
 */
fun firmIdToChannel(firmId: Int): String =
  when (firmId) {
    1 -> "Facebook"
    2 -> "Admob"
    3 -> "Inmobi"
    4 -> "Flurry"
    5 -> "Applovin"
    6 -> "Mintegral"
    7 -> "Mopub"
    8 -> " 腾讯广告（GDT）"
    9 -> "Chartboost"
    10 -> "Tapjoy"
    11 -> "Ironsource"
    12 -> "UnityAds"
    13 -> "Vungle"
    14 -> "Adcolony"
    15 -> "穿山甲（Pangle）"
    16 -> "聚量传媒"
    17 -> "Oneway"
    19 -> "金山云"
    21 -> "Appnext"
    22 -> "Baidu"
    23 -> "Nend"
    24 -> "Maio"
    25 -> "StartApp"
    26 -> "SuperAwesome"
    28 -> "快手"
    29 -> "Sigmob"
    32 -> "myTarget"
    35 -> "交叉推广（MyOffer）"
    36 -> "Ogury"
    37 -> "Fyber"
    39 -> "Huawei"
    45 -> "Kidoz"
    46 -> "GroMore"
    66 -> "TopOn Adx"
    1719614 -> "优量宝"
    else -> ""
  }
