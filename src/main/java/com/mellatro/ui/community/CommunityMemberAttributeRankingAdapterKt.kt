package com.mellatro.ui.community
