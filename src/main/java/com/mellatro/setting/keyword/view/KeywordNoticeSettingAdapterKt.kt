package com.mellatro.setting.keyword.view
