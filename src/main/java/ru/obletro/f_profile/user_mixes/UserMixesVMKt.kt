package ru.obletro.f_profile.user_mixes
