package com.mellatro.notification
