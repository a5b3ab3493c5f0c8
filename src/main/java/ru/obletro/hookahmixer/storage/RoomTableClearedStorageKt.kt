package ru.obletro.hookahmixer.storage
