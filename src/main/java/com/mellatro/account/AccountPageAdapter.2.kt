package com.mellatro.account
