package ru.obletro.f_main.pro_version_announce
