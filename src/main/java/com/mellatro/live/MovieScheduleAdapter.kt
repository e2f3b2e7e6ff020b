package com.mellatro.live
