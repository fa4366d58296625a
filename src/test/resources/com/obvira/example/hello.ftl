Hello ${name}, from ${place}!
