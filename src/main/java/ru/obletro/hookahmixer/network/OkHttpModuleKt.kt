package ru.obletro.hookahmixer.network
